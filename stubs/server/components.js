// Stand-in for the backend's part of the component types that build their own views
// and for the recommender (the hyperion host, which the local environment points here): adds the
// components of data/components.json to the stored pages, serves the weather and traffic pages (the
// weather page's dropdown picks the place from the `place` query), and computes recommendations
// for the three recommendation components and the personalised front page from what the request
// carries: the component's properties (category, limit) and the subscriber's read history (the
// ratings posted to /scorer), so articles already read are left out and their categories come first.
module.exports = function install({ db, route, page, pageFor, findArticles, asset, fail }) {
  const data = JSON.parse(require('fs').readFileSync(`${__dirname}/data/components.json`, 'utf8'));
  for (const [id, list] of Object.entries(data.extra)) db.pages[id].components.push(...list);
  for (const [id, metadata] of Object.entries(data.metadata)) Object.assign(db.pages[id].metadata, metadata);
  const { weather, ...stored } = data.pages;
  Object.assign(db.pages, stored);

  // The pages made per request, by path; pageFor asks here first.
  const made = {};
  made.weather = (query) => {
    const place = data.places[query.place] ? query.place : Object.keys(data.places)[0];
    const forPlace = (c) => {
      if (c.type === 'weather-forecast') return { ...c, items: data.places[place].forecast };
      if (c.type !== 'weather-summary') return c;
      return { ...c, text: data.places[place].summary,
        dropdown: { ...c.dropdown, items: c.dropdown.items.map((i) => ({ ...i, selected: i.value === place })) } };
    };
    return page(weather.id, weather.title, weather.type, weather.components.map(forPlace), weather.metadata);
  };

  // subscriber id -> { read: Map(article id -> rating) }
  const subscribers = new Map();
  const subscriberOf = (id) => {
    if (!id) fail(401, 'unknown_subscriber', 'Send the X-Subscriber-Id that POST /subscriber gave');
    if (!subscribers.has(id)) subscribers.set(id, { read: new Map() });
    return subscribers.get(id);
  };
  const caller = (ctx) => subscriberOf(ctx.req.headers['x-subscriber-id']);
  route('POST', '/subscriber', (ctx) => {
    if (!ctx.query.userId) fail(400, 'missing_fields', 'userId is required', { fields: ['userId'] });
    const subscriberId = `subscriber-${ctx.query.userId}`;
    subscriberOf(subscriberId);
    return { subscriberId };
  });
  route('PUT', '/subscriber/:id', (ctx) => (subscriberOf(ctx.params.id), {}));
  // The rating context names the article read ("article-<id>" or its id).
  route('POST', '/scorer', (ctx) => {
    const article = db.articles.find((a) => [a.id, `article-${a.id}`].includes(ctx.query.context));
    if (!article) fail(400, 'invalid_fields', 'context names no article', { fields: ['context'] });
    caller(ctx).read.set(article.id, Number(ctx.body.rating) || 1);
    return {};
  });

  function recommend(sub, props = {}) {
    const weight = {};
    for (const [id, rating] of sub.read) {
      const a = db.articles.find((x) => x.id === id);
      weight[a.category] = (weight[a.category] || 0) + rating;
    }
    return findArticles({ category: props.category }).filter((a) => !sub.read.has(a.id))
      .sort((a, b) => (weight[b.category] || 0) - (weight[a.category] || 0))
      .slice(0, Number(props.limit) || 4);
  }
  const shapes = {
    'recommendations-lane': (c, items) => ({ type: 'lane', id: c.id, title: c.header, items: items.map((a) => asset(a)) }),
    'recommendations-grid': (c, items) => ({ type: 'grid', id: c.id, items: items.map((a) => asset(a)) }),
    'recommendations-news-category-list': (c, items) =>
      ({ type: 'news-category-list', id: c.id, items: items.map((a) => asset(a, 'news-category-list-asset')) }),
  };
  const byQuery = (type) => (ctx) => {
    const id = [type, ctx.query.context, ctx.query.category].filter(Boolean).join('-');
    return shapes[type]({ id }, recommend(caller(ctx), ctx.query));
  };
  route('GET', '/recommendations/lane', byQuery('recommendations-lane'));
  route('GET', '/recommendations/grid', byQuery('recommendations-grid'));
  route('GET', '/recommendations/news-category-list', byQuery('recommendations-news-category-list'));
  // A whole page's recommendations: config names the stored page, each of its recommendation
  // components comes back filled under its own id.
  route('GET', '/recommendations/page', (ctx) => {
    const sub = caller(ctx);
    const page = db.pages[ctx.query.config] || fail(404, 'not_found', `No page ${ctx.query.config}`);
    return { components: page.components.filter((c) => shapes[c.type])
      .map((c) => shapes[c.type](c, recommend(sub, c.properties))) };
  });

  // One component of each type: the page's own list (data allTypes), then for the other types the
  // first met at the top of the stand-in's pages (stored pages, articles, programmes, the guides).
  made['all-types'] = () => {
    const met = new Map();
    const walk = (list, into = met) => list.forEach((c) => into.has(c.type) || into.set(c.type, c));
    const paths = ['weather', ...Object.keys(db.pages), ...db.articles.map((a) => `article/${a.id}`),
      ...db.programs.map((p) => `${p.section}/${p.id}`), ...db.podcasts.map((p) => `podcast/${p.id}`),
      ...db.albums.map((a) => `photo-album/${a.id}/page`), 'epg/tv', 'epg/radio'];
    for (const path of paths) {
      try { walk(pageFor(path).components); } catch { /* a page that can't be made adds nothing */ }
    }
    const resolve = (v) => {
      if (typeof v === 'string' && v.startsWith('@')) {
        const [type, ...path] = v.slice(1).split('.');
        return path.reduce((o, key) => o && o[key], met.get(type));
      }
      if (Array.isArray(v)) return v.map(resolve);
      return v && typeof v === 'object' ? Object.fromEntries(Object.entries(v).map(([k, x]) => [k, resolve(x)])) : v;
    };
    const seen = new Map();
    walk(resolve(data.allTypes), seen);
    walk([...met.values()], seen);
    return page('all-types', 'All component types', 'overview', [...seen.values()], { slug: 'all-types' });
  };
  return made;
};
